#!/bin/bash
# Usage: aapt-res.sh <basedir> <targetdir> <package>
# 1) unzips every AAR copied by maven-dependency-plugin (target/aar-files/{main,test}) to target/aars/<name>
# 2) extracts classes.jar (+ libs/*.jar) of main AARs into target/classes, of test AARs into target/test-classes
# 3) aapt2 compile (app res + every AAR res) / link against the API-29 framework-res.apk plus android-ext.apk (API 31+ public framework resources)
#    (Debian /usr/bin/aapt2 + /usr/share/android-framework-res/framework-res.apk, API 29)
#    -> target/resources.ap_, target/generated-sources/r/<app pkg>/R.java, per-library R.java (scripts/rgen.py)
# 4) writes target/generated-test-resources/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; T=$2; PKG=$3
M2=${M2_REPO:-$HOME/.m2/repository}
# Debian tools: aapt2 from package `aapt`, framework from package `android-framework-res` (API 29)
A=${AAPT2:-/usr/bin/aapt2}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -x $A ] || { echo "aapt-res: $A missing (apt-get install aapt)" >&2; exit 1; }
[ -f $FW ] || { echo "aapt-res: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }
mkdir -p $T/aars $T/classes $T/test-classes $T/res-flat $T/generated-sources/r $T/generated-test-resources/com/android/tools
stamp=$T/aars/.stamp
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for f in $T/aar-files/$kind/*.aar; do
    n=$(basename $f .aar); d=$T/aars/$n
    if [ ! -d $d ] || [ $f -nt $d ]; then rm -rf $d; mkdir -p $d; unzip -q -o $f -d $d; fi
    [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $out
    for j in $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -d $out; done
  done
done
rm -f $T/classes/module-info.class $T/test-classes/module-info.class
# Debian's framework-res.apk is API 29; newer AARs use API 31+ framework resources (android:attr/lStar, ...).
# android-ext.apk supplies those public framework resources with their real ids, read from android-all's android.R.
EXT=$T/fw/android-ext.apk
[ -f $EXT ] || bash $BASE/scripts/gen-android-ext.sh $M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar $T/fw
# compile library res (cached per AAR) + app res
RLIBS=()
for d in $T/aars/*/; do
  n=$(basename $d)
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] || continue
  z=$T/res-flat/$n.zip
  [ -f $z ] || $A compile --dir $d/res -o $z || { echo "aapt-res: aapt2 compile failed for $n" >&2; exit 1; }
  RLIBS+=(-R $z)
done
rm -f $T/classes/module-info.class $T/test-classes/module-info.class
rm -f $T/res-flat/app.zip
$A compile --dir $BASE/src/main/res -o $T/res-flat/app.zip
rm -rf $T/generated-sources/r/*
# the first commit's R pieces give each resource its id: aapt2 keeps them (--stable-ids)
python3 $BASE/scripts/stable-ids.py $BASE $PKG $T/stable-ids.txt
$A link --stable-ids $T/stable-ids.txt -I $FW --manifest $BASE/src/main/AndroidManifest.xml "${RLIBS[@]}" $T/res-flat/app.zip --auto-add-overlay \
  -o $T/resources.ap_ --java $T/generated-sources/r --output-text-symbols $T/R.txt --custom-package $PKG \
  -I $EXT -A $BASE/src/main/assets ${AAPT2_EXTRA:-}
python3 $BASE/scripts/rgen.py $T/R.txt $T/aars $T/generated-sources/r $PKG $BASE/scripts/designsystem-r.txt
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
echo "aapt-res: $(ls $T/aars | wc -l) AARs, $((${#RLIBS[@]}/2)) with res, R.txt $(wc -l < $T/R.txt) symbols"
