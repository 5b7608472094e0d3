#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that the dependency plugin
# copied to target/aars, puts their classes on the class path, builds R for the app and for each
# library with resources and a resource apk with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
res=(-S src/main/res)
pkgs=()
rm -rf "$t/aar" "$t/assets"
mkdir -p "$t/aar" "$t/assets" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
cp -r src/main/assets/. "$t/assets/"
for f in "$t"/aars/*.jar; do unzip -qo "$f" -d "$t/classes"; done
for f in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    # The AARs that Robolectric brings go on the test class path alone.
    case $f in */monitor-*|*/espresso-idling-resource-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    unzip -qo "$d/classes.jar" -d "$out"
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$t/assets/"; fi
    if [ -d "$d/res" ]; then
        # Debian's aapt (Android 10) rejects android: attributes declared again with a format,
        # and an @id/ that is named before the line that declares it.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#@id/#@+id/#g' {} +
        res+=(-S "$d/res")
        pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -M src/main/AndroidManifest.xml "${res[@]}" \
    -A "$t/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.mirimex.cgm
END
