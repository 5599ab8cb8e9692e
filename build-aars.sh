#!/usr/bin/env bash
# Maven cannot put an AAR on a classpath: this unpacks each AAR that copy-dependencies left in
# target/aar, puts its classes.jar into target/classes, and runs aapt once over the app's and the
# AARs' resources, writing every package's R.java and target/resources.ap_ (read by Robolectric).
set -euo pipefail
root="$(cd "$(dirname "$0")" && pwd)"
target="$root/target"
gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$gen"
res=()
packages="com.example.ravilibrary"
for aar in "$target"/aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && jar xf "$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$(echo "$packages" | tr ':' '\n' | sort -u | paste -sd ':')"
