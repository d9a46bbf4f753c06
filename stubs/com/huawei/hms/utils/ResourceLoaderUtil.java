// Stand-in for HMS Core's resource loader: no HMS resources here, so it keeps nothing.
package com.huawei.hms.utils;

import android.content.Context;

public class ResourceLoaderUtil {
    /**
     * The empty body keeps nothing, unlike HMS, which stores the context.
     */
    public static void setmContext(Context context) {
    }
}
