#!/usr/bin/env bash
# Run by Maven at generate-sources: puts the AARs' classes on the class paths, makes R with
# Debian's aapt, and tells Robolectric where the resources are. $1 is the build directory.
set -euo pipefail
cd "$(dirname "$0")"
T=$(realpath -m "$1")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

# Each AAR: its classes.jar and libs/*.jar into classes/ (test-only AARs into test-classes/).
rm -rf "$T/aar" && mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
unpack() {
  local aar=$1 out=$2 dir="$T/aar/$(basename "$1" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  return 0
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# One aapt run: the app's resources first, then each AAR's; R for every package that has any.
res=(-S src/main/res)
packages=()
for dir in "$T"/aars/*.aar; do
  dir="$T/aar/$(basename "$dir" .aar)"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.ralrirel.hanuman
EOF
