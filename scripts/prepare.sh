#!/usr/bin/env bash
# Makes what the Maven build needs before it resolves its class path: Debian's aapt and the
# Android framework resources, the AndroidX/Glide/shimmer AARs unpacked into plain jars, and
# the R classes plus the resource table (aapt) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

T=target
rm -rf $T/aar $T/aar-jars $T/aar-res $T/generated-sources/r $T/test-config
mkdir -p $T/aar $T/aar-jars $T/aar-res $T/generated-sources/r $T/test-config/com/android/tools
mvn -q -B -f deps/pom.xml dependency:copy-dependencies -DoutputDirectory="$ROOT/$T/aar"

RES_ARGS=()
PACKAGES=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o -d "$T/aar-res/$name" "$aar" classes.jar AndroidManifest.xml 'res/*' 2>/dev/null || true
  [ -f "$T/aar-res/$name/classes.jar" ] && mv "$T/aar-res/$name/classes.jar" "$T/aar-jars/$(echo "$name" | sed 's/-[0-9][0-9.]*$//').jar"
  PACKAGES+=("$(grep -o 'package="[^"]*"' "$T/aar-res/$name/AndroidManifest.xml" | cut -d'"' -f2)")
  if [ -d "$T/aar-res/$name/res" ]; then
    # aapt v1 does not know the <id name="x"/> shorthand
    find "$T/aar-res/$name/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    RES_ARGS+=(-S "$T/aar-res/$name/res")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  -F $T/resources.apk

cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$ROOT/$T/resources.apk
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.melbeto.screencast.tv
PROPS
