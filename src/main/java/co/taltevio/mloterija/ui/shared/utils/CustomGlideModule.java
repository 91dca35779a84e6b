package co.taltevio.mloterija.ui.shared.utils;

import unnamed.BaseGlideModule;

/**
 * Empty on purpose; all behaviour comes from BaseGlideModule, this subclass only gives it a
 * concrete type.
 */
public class CustomGlideModule extends BaseGlideModule {}
