package com.dl.widget.model;

/** An editing part of the detail screen that writes its choice into the config on save. */
public abstract class BaseModule {
    public abstract void saveState();
}
