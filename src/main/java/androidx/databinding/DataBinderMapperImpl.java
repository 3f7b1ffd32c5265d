/*
 * A merged mapper whose package-private constructor adds the app module's mapper so lookups can
 * reach it.
 */
package androidx.databinding;

/** The mapper that DataBindingUtil loads by name: it hands every layout to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melbeto.screencast.tv.DataBinderMapperImpl());
    }
}
