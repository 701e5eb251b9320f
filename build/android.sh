#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by the pom at generate-sources:
#  1. unpack each AAR that maven-dependency-plugin copied (target/aars/main, target/aars/all) and
#     put its classes.jar and libs/*.jar contents into target/classes (test-only AARs into
#     target/test-classes);
#  2. make R (target/generated-sources/r) and the resource apk (target/resources.ap_) with Debian's
#     aapt from src/main/AndroidManifest.xml, src/main/res and the AARs' resources;
#  3. write Robolectric's test_config.properties.
# Usage: build/android.sh <framework-res.apk>
set -euo pipefail
framework=$1
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

unpack() { # aar-file dest-classes-dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res/values" ] || ls "$dir"/res/values* >/dev/null 2>&1; then
      # aapt 1 reads neither <id name="x"/> in values nor android:lStar (not in that framework)
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
        -e '/<item name="android:lStar"/d' -e '/<attr name="android:lStar"/d' {} +
      find "$dir/res" -name '*.xml' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$dir/.copied-$(basename "$out")" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 2>/dev/null || true
    done
    touch "$dir/.copied-$(basename "$out")"
  fi
}

resdirs=()
packages=()
for aar in $t/aars/main/*.aar; do
  unpack "$aar" $t/classes
  dir=$t/aar/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in $t/aars/all/*.aar; do
  [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" $t/test-classes
done

mkdir -p src/main/res src/main/assets
# the app's own library modules read their R in their own packages
packages+=(com.jalbebex.sdk com.jalbebex.pdp com.jalbebex.dfulib com.jalbebex.communicationsdk com.jalbebex.appcore.metrics)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com\.jalbebex\.miriza$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
  -I "$framework" --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_

root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.jalbebex.miriza
EOF
