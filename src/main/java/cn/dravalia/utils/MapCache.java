/*
 * Holds one eagerly created instance returned by single(); it keeps no state of its own.
 */
package cn.dravalia.utils;

/**
 * 应用内缓存
 */
public class MapCache {

    private static final MapCache INSTANCE = new MapCache();

    public static MapCache single() {
        return INSTANCE;
    }
}
