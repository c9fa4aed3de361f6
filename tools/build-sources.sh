#!/bin/bash
# Copies src/main/java to <out>, leaving out each file that build-excluded.txt names (first word of a line).
# usage: build-sources.sh <basedir> <out>
set -euo pipefail
BASEDIR=$1
OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
sed -e 's/#.*//' "$BASEDIR/build-excluded.txt" | awk 'NF {print $1}' | while read -r f; do rm -f "$OUT/$f"; done
