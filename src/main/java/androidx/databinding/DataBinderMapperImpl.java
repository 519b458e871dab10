package androidx.databinding;

/**
 * The app's merged data-binding mapper, in the shape the data-binding compiler generates it: the
 * DataBindingUtil stand-in (stubs/sdk) loads this class by name and asks the app module's mapper,
 * which in turn collects the feature modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.stepstone.installed.DataBinderMapperImpl());
  }
}
