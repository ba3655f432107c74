// Stand-in for NeoForge/FML (not served here): the dist is CLIENT unless the system property "dist" names another.
package net.neoforged.neoforgespi;

import net.neoforged.api.distmarker.Dist;

public class Environment {
    private static final Environment INSTANCE = new Environment();

    public static Environment get() {
        return INSTANCE;
    }

    public Dist getDist() {
        return Dist.valueOf(System.getProperty("dist", "CLIENT"));
    }
}
