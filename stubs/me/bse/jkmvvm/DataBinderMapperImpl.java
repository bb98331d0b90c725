// Stand-in for the JetpackMvvm library's (renamed me.bse.jkmvvm) data-binding mapper: no binding layouts.
package me.bse.jkmvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
