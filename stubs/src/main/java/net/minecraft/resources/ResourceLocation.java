// Stand-in.
package net.minecraft.resources;

/**
 * No character check, unlike the game's, which throws on invalid ones.
 */
public record ResourceLocation(String namespace, String path) {
    public String m_135815_() { return path; }
    @Override public String toString() { return namespace + ":" + path; }
}
