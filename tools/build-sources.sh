#!/bin/bash
# Copies src/main/java to <out>, leaving out each file that build-excluded.txt names (first word of a line).
# usage: build-sources.sh <basedir> <out> [<list>]
set -euo pipefail
BASEDIR=$1
OUT=$2
LIST=${3:-$BASEDIR/build-excluded.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
sed -e 's/#.*//' "$LIST" | awk 'NF {print $1}' | while read -r f; do rm -f "$OUT/$f"; done
