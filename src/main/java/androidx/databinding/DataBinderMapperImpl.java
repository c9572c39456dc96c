package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates on first use. It merges the program's mapper,
 * which in turn pulls in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ralretia.tech.qrcode.DataBinderMapperImpl());
  }
}
