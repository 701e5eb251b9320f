#!/usr/bin/env bash
# Builds the devicesdk stand-in (devicesdk.c) for this machine into target/classes, under the
# resource path JNA loads a library from (linux-x86-64/, linux-aarch64/ ...).
set -euo pipefail
case "$(uname -m)" in
  x86_64|amd64) arch=x86-64 ;;
  aarch64|arm64) arch=aarch64 ;;
  *) arch=$(uname -m) ;;
esac
out=target/classes/linux-$arch
mkdir -p "$out"
gcc -O2 -Wall -shared -fPIC -o "$out/libdevicesdk.so" stubs/devicesdk/devicesdk.c
