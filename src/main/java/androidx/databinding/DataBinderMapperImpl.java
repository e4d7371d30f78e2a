package androidx.databinding;

/** The mapper DataBindingUtil loads by this name: the app's layouts and their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app's generated mapper as the only delegate.
     */
    DataBinderMapperImpl() {
        addMapper(new app.merchant.ui.databinding.AppDataBinderMapper());
    }
}
