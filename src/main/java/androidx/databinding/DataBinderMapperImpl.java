package androidx.databinding;

/**
 * What the data binding compiler generates in the app: DataBindingUtil does
 * "new DataBinderMapperImpl()" on this exact class name, and it lists the app's mapper.
 * The library mappers come in through LayoutBinderMapper.collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sylatix.labs.kupaa.LayoutBinderMapper());
  }
}
