package com.poly.devicesdk;

public final class R {
}
