package eu.synotia.coolmathgames;

/** Automatically generated manifest constants. */
public final class Manifest {
    /**
     * The permission name is the package name plus a fixed suffix, as the prefix rule below
     * requires.
     */
    public static final class permission {

        /**
         * The C2DM permission for receiving C2DM messages. This must be prefixed by your application package.
         */
        public static final String C2D_MESSAGE = "eu.synotia.coolmathgames.permission.C2D_MESSAGE";
    }
}
