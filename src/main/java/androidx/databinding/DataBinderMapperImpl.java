package androidx.databinding;

/**
 * The mapper the data binding build generates for DataBindingUtil. No layout of this app is a
 * data binding layout, so it adds no app mapper: DataBindingUtil finds no binder and callers
 * fall back to the plain inflated view.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
