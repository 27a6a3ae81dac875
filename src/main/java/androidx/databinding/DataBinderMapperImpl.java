// The app's merged data-binding mapper, which the data-binding compiler would generate (this build
// has no data-binding compiler). DataBindingUtil (runtime replacement in stubs/) uses it.
package androidx.databinding;

/** Maps the app's layouts, plus the base-adapters module's (none), to their bindings. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.mivalia.foodapprestaurant.DataBinderMapperImpl());
    }
}
