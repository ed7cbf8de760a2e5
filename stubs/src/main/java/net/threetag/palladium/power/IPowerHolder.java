// Stand-in.
package net.threetag.palladium.power;

public interface IPowerHolder {}
