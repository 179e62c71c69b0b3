#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aars
# (classes into target/classes, test-scope ones into target/test-classes), compiles the app's
# resources with every AAR's resources through Debian's aapt, checks that each app resource named
# in the committed R.java got exactly that id, and tells Robolectric where the resources are.
set -euo pipefail
root=$(pwd)
target="$root/target"
gen="$target/generated-sources/r"
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for scope_dir in "$target"/aars/*/; do
  scope=$(basename "$scope_dir")
  classes="$target/classes"
  [ "$scope" = test ] && classes="$target/test-classes"
  for aar in "$scope_dir"*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qq -o "$jar" -d "$classes"
    done
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" -J "$gen" --extra-packages "$extra"

# aapt's R for the app id is only compared with the committed R.java, never compiled.
app_r="$gen/com/example/dutchalphabets/R.java"
ids() {
  awk '/ class [a-z]+ /{t=$5} / static final int /{sub(/.* int /, ""); gsub(/[ ;]/, ""); sub(/=/, " "); print t "/" $0}' "$1" | sort
}
matched=$(join <(ids "$root/src/main/java/com/garmera/dutchalphabets/R.java") <(ids "$app_r"))
wrong=$(awk '$2 != $3' <<< "$matched")
if [ -n "$wrong" ]; then
  echo "R.java ids that aapt did not give (name, R.java, aapt):" >&2
  echo "$wrong" >&2
  exit 1
fi
echo "R.java ids checked against aapt: $(wc -l <<< "$matched")"
rm -rf "$gen/com/example"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$root/src/main/AndroidManifest.xml" "$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
