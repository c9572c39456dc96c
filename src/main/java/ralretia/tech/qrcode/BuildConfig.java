package ralretia.tech.qrcode;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ralderex.qrcode.barcode.scanner.reader";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 66;

  public static final String VERSION_NAME = "1.8.0";
}
