#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied the AARs to target/aar-files/.
#  - puts each AAR's classes.jar (and libs/*.jar) into target/classes, so it is on the
#    compile and test class paths (Maven itself puts no AAR on a class path);
#  - runs Debian's aapt (v1) over the app's res + every AAR's res and assets: R.java for the app
#    package and target/app.ap_ (resources.arsc, binary manifest and XML, assets);
#  - gives every AAR package an R with the same ids, except packages whose R.java is hand-written
#    in src/main/java;
#  - writes com/android/tools/test_config.properties (test class path) for Robolectric.
# $1 (optional): the framework to compile against: Debian's API-29 framework-res.apk by default,
# or a folder holding resources.arsc + AndroidManifest.xml unpacked from a newer android-all jar.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
if [ -d "$FRAMEWORK" ]; then
  rm -f "$T/framework-res.apk"
  (cd "$FRAMEWORK" && zip -q -0 "$T/framework-res.apk" resources.arsc AndroidManifest.xml)
  FRAMEWORK=$T/framework-res.apk
fi
manifest_package() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2 || true; }

RES=() PKGS=()
rm -rf "$T/aars" "$T/assets"
mkdir -p "$T/aars" "$T/assets" "$T/classes" "$T/test-classes/com/android/tools"
for aar in "$T"/aar-files/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  rm "$aar"   # so that no stale AAR lingers after a version change: Maven copies them afresh
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects a format on a framework attr in a declare-styleable ("already been defined")
    # and the short <id name=".."/> form ("Found tag id where item is expected")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/' \
      -e 's/<id name=/<item type="id" name=/' {} +
    # aapt v1 wants an id defined before "@id/x" refers to it (aapt2 does not): use "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/assets/"; fi   # e.g. QMUI's QMUIWebviewBridge.js
  PKGS+=($(manifest_package "$d/AndroidManifest.xml"))
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi   # the app's assets win

# aapt v1 takes the first -S that defines a resource: the app's res, then the AARs'
APP_PKG=$(manifest_package src/main/AndroidManifest.xml)
R_DIR=$T/generated-sources/r
rm -rf "$R_DIR" && mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A "$T/assets" \
  -I "$FRAMEWORK" -J "$R_DIR" -F "$T/app.ap_"

# Every other package gets a tiny R whose nested classes extend the app's R classes, so all share
# the app's ids: javac inlines the inherited constants, and the JVM resolves a library's
# getstatic androidx/appcompat/R$styleable.X through the superclass. (aapt's --extra-packages
# works too, but writes a full ~3 MB copy of R.java per package: 137 MB here, +30 s of build.)
APP_R=$R_DIR/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
KINDS=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  dir=${pkg//.//}
  if [ "$pkg" = "$APP_PKG" ] || [ -f "src/main/java/$dir/R.java" ]; then continue; fi  # e.g. androidx/recyclerview/R.java
  mkdir -p "$R_DIR/$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$R_DIR/$dir/R.java"
done

# Robolectric 4.18.1 (binary resources) needs only the resource apk: it reads the manifest,
# resources and assets from it (android_merged_manifest/_resources/_assets are not needed)
echo "android_resource_apk=$T/app.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
