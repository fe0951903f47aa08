#!/usr/bin/env bash
# Makes the Android parts of the build that Maven has no plugin for (run by maven-antrun-plugin
# at generate-sources, after the AARs were copied to target/aars):
#  1. copies src/main/java, less the files in build/excluded-sources.txt, to target/src-main,
#     the only source folder that kotlinc and javac see;
#  2. unpacks each AAR's classes (classes.jar, libs/*.jar) into target/classes and its res/;
#  3. runs aapt over the app's and the AARs' resources: R for the app and each library, and the
#     resource APK that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src-main"
mkdir -p "$T/src-main" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-res"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
grep -v '^\s*\(#\|$\)' build/excluded-sources.txt | sort -u > "$T/excluded.txt"
comm -23 "$T/all-sources.txt" "$T/excluded.txt" > "$T/included.txt"
tar -C src/main/java -cf - -T "$T/included.txt" | tar -C "$T/src-main" -xf -
if [ -d stubs/src ]; then cp -r stubs/src/. "$T/src-main/"; fi

packages=()
res_args=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] && python3 build/aapt1-res-fix.py "$dir/res"
    touch "$dir/.done"
  fi
  if [ ! -f "$T/classes/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes" >/dev/null || [ $? -eq 11 ]; fi
    done
    touch "$T/classes/.aar-$name"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/$T/assets
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.veldetro.eto.mixidownloader
PROPS
