#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# into target/aar, puts their classes on the class paths, compiles the app's and the libraries'
# resources with Debian's aapt into R sources and a resource package, and writes the
# test_config.properties through which Robolectric finds that package and the manifest.
#   build/aapt.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt
rm -rf "$work" "$target/generated-sources/r" "$target/resources.ap_"
mkdir -p "$work/unpacked" "$work/shim/res/values" "$target/classes" "$target/test-classes/com/android/tools" \
  "$target/generated-sources/r"

# Unpacks one AAR and puts its classes (classes.jar and libs/*.jar) into the given folder.
unpack() {
  local aar=$1 classes=$2 dir
  dir=$work/unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  echo "$dir"
}

res_args=()
packages=()
for aar in "$target"/aar/main/*.aar; do
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know the <id name="x"/> shorthand of aapt2-built AARs.
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" >/dev/null
done

# framework-res.apk is API 29 and lacks android:attr/lStar (API 31), which androidx.core uses: a
# second -I package declares it under its API 35 id.
cat > "$work/shim/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$work/shim/res/values/lstar.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$work/shim/AndroidManifest.xml" -S "$work/shim/res" -I "$framework" \
  -F "$work/shim.apk" 2>/dev/null

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I "$framework" -I "$work/shim.apk" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_" \
  2>&1 | grep -vE 'entry count inconsistent|is beyond type entryCount' || true
[ -f "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.brimevan.intruderalert
EOF
