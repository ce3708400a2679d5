#!/bin/bash
# Build step: aapt v1 over the app and AAR resources, AAR classes unpacked, Robolectric config written.
# Called by exec-maven-plugin at generate-sources:  aapt.sh <basedir> <target>
# Needs: target/aar-files/*.aar (maven-dependency-plugin copy-dependencies, includeTypes=aar)
set -euo pipefail
B=$1; T=$2
rm -rf $T/aars; mkdir -p $T/aars
for a in $T/aar-files/*.aar; do n=$(basename $a .aar); mkdir -p $T/aars/$n; unzip -qo $a -d $T/aars/$n; done
AARS=$T/aars; GEN=$T/generated-sources/r; IDS=$T/aapt-ids-res; ASSETS=$T/merged-assets; CLS=$T/classes
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# (a) aapt2-only syntax in AAR res -> aapt v1 syntax (same resources; nothing is dropped)
find $AARS -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'

# (b) res dirs (app first = highest priority) and R packages of the AARs that have resources
S=(-S $B/src/main/res -S $IDS); PKGS=()
rm -rf $ASSETS; mkdir -p $ASSETS $CLS
[ -d $B/src/main/assets ] && cp -r $B/src/main/assets/. $ASSETS/
for d in $AARS/*/; do
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    S+=(-S ${d}res)
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
  [ -d $d/assets ] && cp -rn $d/assets/. $ASSETS/ || true
  # (c) AAR classes -> target/classes (javac and surefire both see target/classes)
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -x 'META-INF/*' -d $CLS
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $CLS; done
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)

# (d) aapt v1 needs an @+id before any @id use in the same file (pictureselector): declare all @+id names up front
mkdir -p $IDS/values
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_.]+' $B/src/main/res $AARS/*/res --include='*.xml' | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'; echo '</resources>'; } > $IDS/values/aapt1_forward_ids.xml

rm -rf $GEN; mkdir -p $GEN
set -x
aapt package -f -m --auto-add-overlay \
  -M $B/src/main/AndroidManifest.xml "${S[@]}" -A $ASSETS \
  -I $FRAMEWORK --extra-packages "$EXTRA" \
  -J $GEN --output-text-symbols $T -F $T/resources.ap_
set +x

# (e) hand-kept top-level R$<type> classes win: drop the generated nested class of that name
for f in $(cd $B/src/main/java && find . -name 'R$*.java'); do
  pkgdir=$(dirname $f); type=$(basename $f .java); type=${type#R\$}
  r=$GEN/$pkgdir/R.java
  [ -f $r ] && sed -i "/^    public static final class $type {/,/^    }/d" $r && echo "stripped R.$type from $r"
done

# (f) Robolectric binary-resources config on the test class path
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=com.lhzyty.dbxqtp
P
