// Stand-in for DataFixerUpper's JsonOps: marks input as Gson JSON.
package com.mojang.serialization;

public enum JsonOps { INSTANCE }
