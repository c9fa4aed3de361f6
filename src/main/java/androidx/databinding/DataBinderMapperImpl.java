package androidx.databinding;

/**
 * The mapper the data-binding compiler generates in the app; DataBindingUtil instantiates it by
 * this name. It merges the app's mapper, which lists the libraries' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obbezo.sqwy.DataBinderMapperImpl());
  }
}
