package co.taltevio.mloterija.ui.shared.utils;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty on purpose; all behaviour comes from AppGlideModule, this subclass only gives it a
 * concrete type.
 */
public class CustomGlideModule extends AppGlideModule {}
