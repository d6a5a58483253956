package app.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binds no child views and keeps no reference to its root.
 */
public final class EmptyBinding implements ViewBinding {}
