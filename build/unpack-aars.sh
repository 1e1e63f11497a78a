#!/usr/bin/env bash
# Unpacks the aars that maven-dependency-plugin copied to <target>/aars/<scope>/<artifact>/ and runs
# Debian's aapt once over the app's and the libraries' resources: R.java for the app and for every
# library package, and the resource apk that Robolectric reads (test_config.properties).
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
res_args=() packages=()
for aar in "$target"/aars/*/*/*.aar; do
    scope=$(basename "$(dirname "$(dirname "$aar")")")
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*/*' AndroidManifest.xml -d "$dir" 2>/dev/null || [ $? = 11 ]
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    mkdir -p "$classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null || [ $? = 11 ]; }
    done
    if [ "$scope" != test ] && [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" --auto-add-overlay --extra-packages "$extra" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_"
