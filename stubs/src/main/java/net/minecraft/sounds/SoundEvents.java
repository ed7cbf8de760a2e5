// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain objects, not the game's registered sounds.
     */
    public static final SoundEvent f_11913_ = new SoundEvent(), f_11894_ = new SoundEvent();
}
