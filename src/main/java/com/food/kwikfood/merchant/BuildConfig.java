package com.food.kwikfood.merchant;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
