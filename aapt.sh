#!/bin/bash
# Unpacks the AARs (test ones too, such as androidx.test monitor, which Robolectric needs) and
# compiles the resources with Debian's aapt: R for the app and for each AAR, the resource apk and
# the config that Robolectric reads. Maven runs it after copying the AARs into target/aar.
set -e
cd "$(dirname "$0")"
rm -rf target/aar-x
mkdir -p target/aar-x target/classes target/generated-sources/r target/test-classes/com/android/tools
res=()
packages=()
for aar in target/aar/*.aar; do
    dir=target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        # aapt 10 takes neither <id name="x"/> nor a format on an android: attribute
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
            's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" (name="android:)#<attr $1#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(perl -0ne 's/<!--.*?-->//gs; print $1 if /package="([^"]*)"/' "$dir/AndroidManifest.xml")")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -m -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.dalrolio.tooly88
EOF
