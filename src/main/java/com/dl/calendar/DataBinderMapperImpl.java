package com.dl.calendar;

/** The calendar module's mapper: the module has no binding layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
