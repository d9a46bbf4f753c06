/*
 * Collects the message texts that Robolectric's ShadowLog kept for one tag, in the order they were
 * logged, so tests can compare them as a list.
 */
package com.welrimex.mntk.huawei;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** The messages logged under one tag in this test, oldest first. */
final class Logs {
    static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
