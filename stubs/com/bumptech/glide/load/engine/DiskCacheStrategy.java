package com.bumptech.glide.load.engine;

/** Stand-in for Glide's cache strategy: nothing is cached here. */
public enum DiskCacheStrategy {
    ALL
}
