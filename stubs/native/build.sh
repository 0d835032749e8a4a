#!/bin/sh
# Builds the stand-ins for the native 3D engine libraries (see hpgraphicslibrary.c and engine.c)
# for the host machine, so that Robolectric's System.loadLibrary finds them on java.library.path.
# Usage: build.sh <output folder>
set -e
out=${1:?usage: build.sh <output folder>}
here=$(cd "$(dirname "$0")" && pwd)
if [ -z "$JAVA_HOME" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
for pair in HPGraphicsLibrary-Native:hpgraphicslibrary Engine-Native:engine; do
    lib=${pair%%:*}
    src=${pair#*:}
    gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
        -o "$out/lib$lib.so" "$here/$src.c"
done
