package uni.UNI2145334;

public final class BuildConfig {
    public static final String APPLICATION_ID = "uni.UNI2145334";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String OAK = "YOUR_OAK";

    public static final String UTSVersion = "32313435333334";

    public static final int VERSION_CODE = 405;

    public static final String VERSION_NAME = "221015";
}
