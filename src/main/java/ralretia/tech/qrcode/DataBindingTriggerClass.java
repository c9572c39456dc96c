/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package ralretia.tech.qrcode;

public class DataBindingTriggerClass {}
