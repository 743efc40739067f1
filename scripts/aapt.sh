#!/usr/bin/env bash
# Unzips the AARs that Maven copied into target/aars, patches their res for aapt v1 and runs aapt:
# R for the app, com.velvadex.lib_weather and each library, and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources
rm -rf target/r-all "$out/r" "$out/r-lib"
mkdir -p target/android target/r-all "$out/r" "$out/r-lib"
res=(-S src/main/res)
pkgs=com.velvadex.lib_weather
for aar in target/aars/main/*.aar target/aars/test/*.aar; do
  dir=${aar%.aar}
  [[ $aar == target/aars/test/* && -e target/aars/main/${aar##*/} ]] && continue
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$pkgs" -J target/r-all -F target/android/resources.ap_
# kotlinc needs only the app's two R packages; the libraries' R goes to javac alone.
mkdir -p "$out/r/com/velvadex"
mv target/r-all/com/velvadex/weather target/r-all/com/velvadex/lib_weather "$out/r/com/velvadex/"
cp -r target/r-all/. "$out/r-lib/"
