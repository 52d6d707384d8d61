#!/usr/bin/env bash
# The Android part of the Maven build: unpacks the .aar files that maven-dependency-plugin copied to
# target/aar (their classes into target/classes, their res for aapt), makes R and the resource apk
# with Debian's aapt, and tells Robolectric where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")"
out=target
res=()
packages=()
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-unpacked/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$out/classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=org.syvidex.mcrlit
EOF
