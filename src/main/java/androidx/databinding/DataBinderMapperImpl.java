package androidx.databinding;

/** The mapper DataBindingUtil loads: the app module's mapper and, through it, its dependencies'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dl.days.jnr.app.DataBinderMapperImpl());
  }
}
