#!/bin/bash
# Compile app + AAR resources with Debian's aapt2 against the API-29 framework-res.apk.
# Produces: R.java for the app package and every AAR package that has resources (AARs ship no R classes),
#           and a resource APK (resources.arsc + binary XML + manifest) that Robolectric loads.
# The ids that src/main/java/androidx/cardview/R.java and com/cynono/anit/brush/R.java hold are pinned
# by tools/stable-ids.txt; androidx.cardview keeps its own R.java, so it is left out of --extra-packages.
# usage: aapt-resources.sh <basedir> <builddir>
set -euo pipefail
BASEDIR=$1
TARGET=$2
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$TARGET/aars
GEN=$TARGET/generated-sources/r
FLAT=$TARGET/flat
rm -rf "$AARS" "$AARS-test" "$FLAT"; mkdir -p "$AARS" "$AARS-test" "$FLAT"
for f in "$TARGET"/aar-files/*.aar; do unzip -q -o "$f" -d "$AARS/$(basename "$f" .aar)"; done
for f in "$TARGET"/aar-files-test/*.aar; do [ -e "$f" ] && unzip -q -o "$f" -d "$AARS-test/$(basename "$f" .aar)"; done
res_args=()
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}; n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"; res_args+=(-R "$FLAT/$n.zip")
  fi
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then pkgs+=("$pkg"); fi
done
aapt2 compile --dir "$BASEDIR/src/main/res" -o "$FLAT/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$TARGET/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$BASEDIR/src/main/AndroidManifest.xml" \
  --stable-ids "$BASEDIR/tools/stable-ids.txt" -A "$BASEDIR/src/main/assets" \
  --auto-add-overlay "${res_args[@]}" -R "$FLAT/app.zip" --java "$GEN" --extra-packages "$extra"
