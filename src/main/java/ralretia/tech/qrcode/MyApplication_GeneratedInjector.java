package ralretia.tech.qrcode;

/**
 * Hilt calls this to fill the injected fields of a MyApplication.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
