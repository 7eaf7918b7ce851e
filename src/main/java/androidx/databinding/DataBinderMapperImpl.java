package androidx.databinding;

/**
 * The top-level mapper that the data-binding compiler writes for every app: DataBindingUtil
 * creates it and asks it for the binding of each inflated layout. It hands the layouts to the
 * app's own mapper (which also brings in the base adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrenia.hsmtjcbm.DataBinderMapperImpl());
  }
}
