#!/bin/bash
# Unpacks the support library's AARs, which Maven copies to target/aar, puts their classes where
# javac and the tests see them, and has aapt make R and the resource package that Robolectric reads.
set -e
cd target
mkdir -p classes test-classes/com/android/tools r
s= p=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  case $a in aar/androidx.test*) c=test-classes;; *) c=classes;; esac
  unzip -qo $d/classes.jar -d $c
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then s="$s -S $d/res"; fi
  if [ -s $d/R.txt ]; then p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); fi
done
aapt package -f -m --auto-add-overlay --extra-packages ${p#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $s -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J r -F app.apk
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/app.apk
android_custom_package=com.calbezo.tamilnumerology
END
