package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates: it merges the app's own mapper,
 * which lists every module's mapper in turn (au.com.sollatra.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new au.com.sollatra.DataBinderMapperImpl());
    }
}
