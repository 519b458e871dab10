#!/usr/bin/env bash
# Links src/main/res and every AAR's resources with Debian's aapt: R classes into
# TARGET/generated-sources/r, the resource package into TARGET/res.apk, and Robolectric's
# test_config.properties pointing at both.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars="$root/libs/target/aars"
manifest="$root/src/main/AndroidManifest.xml"
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
mkdir -p "$target/aar-res"
res_args=(-S "/tmp/lh-home/res")
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
  [ -d "$dir/res" ] || continue
  copy="$target/aar-res/$name"
  if [ ! -f "$copy.done" ]; then
    rm -rf "$copy"; cp -r "$dir/res" "$copy"
    python3 "$root/build/fix-aar-res.py" "$copy"
    touch "$copy.done"
  fi
  res_args+=(-S "$copy")
done
while IFS= read -r p; do p=${p%%#*}; p=$(echo "$p" | xargs); [ -n "$p" ] && packages+=("$p"); done < "$root/build/r-packages.txt"
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$package" | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/res.apk"
# aapt (API 29) knows no android:lStar (API 31), so fix-aar-res.py drops it from androidx.core's ColorStateListItem;
# core reads R.styleable.ColorStateListItem_android_lStar when it inflates a colour list, so it goes back in here.
python3 - "$target/generated-sources/r" <<'PY'
import os, re, sys
for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        p = os.path.join(d, f); s = open(p).read()
        m = re.search(r'(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f)(, 0x7f\w+, 0x7f\w+)', s)
        if not m:
            continue
        s = s[:m.start()] + m.group(1) + ', 0x01010647' + m.group(2) + s[m.end():]
        s = s.replace('ColorStateListItem_alpha = 2;', 'ColorStateListItem_alpha = 3;').replace('ColorStateListItem_lStar = 3;', 'ColorStateListItem_lStar = 4;')
        s = s.replace('ColorStateListItem_android_alpha = 1;', 'ColorStateListItem_android_alpha = 1;\n        public static final int ColorStateListItem_android_lStar = 2;')
        open(p, 'w').write(s)
PY
mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/res.apk
android_merged_manifest=$manifest
android_custom_package=$package
PROPS
