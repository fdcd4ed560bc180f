package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads (normally generated): it adds the app's mapper,
 * which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.elnevik.storefrontapp.DataBinderMapperImpl());
    }
}
