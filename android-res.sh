#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes), then links the
# app's resources with Debian's aapt, which writes R for the app and for each AAR that has resources.
set -euo pipefail
cd "$(dirname "$0")/target"
res=() pkgs=()
for aar in aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    # aapt 1 cannot read <id name="x"/>
    find "$d/res" -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # androidx.fragment's R.drawable would clash with src/main/java/androidx/fragment/R$drawable.java
  if [ -s "$d/R.txt" ] && [ "$p" != androidx.fragment ]; then pkgs+=("$p"); fi
done
rm -rf generated-sources/r && mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
