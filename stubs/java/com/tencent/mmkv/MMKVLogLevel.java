// Stand-in for com.tencent.mmkv.MMKVLogLevel (the MMKV stand-in logs nothing): the level the app sets.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelNone
}
